package app.signup.handlers;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.FiveStepFragment;
import com.cymeno.treadmill.trainer.model.language.LanguageDetails;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;

/**
 * Fills the language container with one view per language, using the language id as the view id.
 * An empty list adds nothing and errors show a short message.
 */
public class LanguageCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final FiveStepFragment fragment;

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this.fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object result) {
        LanguageResponse response = (LanguageResponse) result;
        if (response.isSuccess()) {
            for (int i = 0; i < response.getData().size(); ++i) {
                // toggle is replaced on every pass, so after the loop it refers only to the
                // last view added.
                this.fragment.toggle = new com.nex3z.togglebuttongroup.button.LabelToggle(this.fragment.activity);
                this.fragment.toggle.setText(((LanguageDetails) response.getData().get(i)).getLanguage());
                this.fragment.toggle.setId(((LanguageDetails) response.getData().get(i)).getId());
                this.fragment.binding.languageContainer.addView(this.fragment.toggle);
            }
        } else {
            Toast.makeText(this.fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

    public LanguageCallback(FiveStepFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
