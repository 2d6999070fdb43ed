/*
 * Background action that writes one weight-scale record through the member DAO of the shared
 * database, which FeedRepository.getInstance() must have built first.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;

import io.reactivex.functions.Action;

public class WeightScaleInsertTask implements Action {

	public final WeightScaleBluethoothInfo info;

	public WeightScaleInsertTask(FeedRepository repository, WeightScaleBluethoothInfo info) {
		this.info = info;
	}

	@Override
	public void run() throws Exception {
		FeedRepository.database.getMemberDao().insertWeightInfo(info);
	}
}
