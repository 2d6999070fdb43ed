package app.signup.handlers;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.FourStepFragment;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationDetail;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;

/**
 * Fills chipGroup with one view per specialization, using its id as the view id. An empty list
 * adds nothing, and a failure or an error shows a toast.
 */
public class SpecializationCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final FourStepFragment fragment;

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this.fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object result) {
        SpecializationResponse response = (SpecializationResponse) result;
        if (response.isSuccess()) {
            for (int i = 0; i < response.getData().size(); ++i) {
                // toggle is replaced on every pass, so afterwards it holds only the last
                // added view.
                this.fragment.toggle = new com.nex3z.togglebuttongroup.button.LabelToggle(this.fragment.activity);
                this.fragment.toggle.setText(((SpecializationDetail) response.getData().get(i)).getSp());
                this.fragment.toggle.setId(((SpecializationDetail) response.getData().get(i)).getId());
                this.fragment.chipGroup.addView(this.fragment.toggle);
            }
        } else {
            Toast.makeText(this.fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

    public SpecializationCallback(FourStepFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
