/*
 * Looks up the eight id-bound views of activity_add_workout_video with mapBindings into a
 * nine-slot array, casts slots 1 to 8 into the superclass fields and schedules a first pass. Since
 * setVariable and onFieldChange return false, nothing is bound from data, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.R;

/**
 * Binds activity_add_workout_video; views are found by their ids.
 */
public class ActivityAddWorkoutVideoBindingImpl extends ActivityAddWorkoutVideoBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.playVideoButton, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
        sViewsWithIds.put(R.id.selectImageButton, 4);
        sViewsWithIds.put(R.id.selectVideoButton, 5);
        sViewsWithIds.put(R.id.videoNameText, 6);
        sViewsWithIds.put(R.id.workoutImage, 7);
        // Slots follow the constructor's parameter order, so changing a number here means changing
        // the matching cast below.
        sViewsWithIds.put(R.id.workoutNameInput, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityAddWorkoutVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * A view whose type differs from its cast throws ClassCastException here; for example, a
     * Button at slot 7 fails the ImageView cast.
     */
    private ActivityAddWorkoutVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (EditText) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Scheduling happens after the lock is released; only the flag write needs the guard.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
