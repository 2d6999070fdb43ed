/*
 * Data-access contract for Feed rows and saved weight scales: inserts take effect when called,
 * while the scale list comes back as an RxJava Maybe.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

public interface TrainerDao {

    void insertFeed(List<Feed> value);

    void insertWeightInfo(WeightScaleBluethoothInfo value);

    /**
     * Every saved weight scale (name, model, MAC).
     */
    io.reactivex.Maybe<List<WeightScaleBluethoothInfo>> getAllWeightScaleInfo();

    /**
     * Id of the newest feed, taken as the highest id.
     */
    long getLastFeedId();
}
