/*
 * Concrete binding for a trainer profile screen. It holds a material card with a diagonal image,
 * play and upload icons, a view flipper, video and image progress views, a circular profile image,
 * the trainer's name, info and member counts, a gym logo and name, a preference list, a version
 * text and three guidelines. mapBindings fills a 22-slot array from the id table. The private
 * constructor passes each slot to the superclass in that class's parameter order. There are no
 * variables or observed fields, so the other methods only read and write a one-bit dirty flag
 * under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainerProfileBinding extends BaseCardBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.clMaterial, 1);
        // Ids fill slots 1 to 21; slot 0 is left for the root ConstraintLayout.
        TrainerProfileBinding.viewsWithIds.put(R.id.ivDiagonal, 2);
        TrainerProfileBinding.viewsWithIds.put(R.id.ivPlay, 3);
        TrainerProfileBinding.viewsWithIds.put(R.id.viewFlipper, 4);
        TrainerProfileBinding.viewsWithIds.put(R.id.ivVideoUpload, 5);
        TrainerProfileBinding.viewsWithIds.put(R.id.pbVideo, 6);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvVideoProgress, 7);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvImageProgress, 8);
        TrainerProfileBinding.viewsWithIds.put(R.id.ivProfile, 9);
        TrainerProfileBinding.viewsWithIds.put(R.id.ivImageUpload, 10);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvTrainerName, 11);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvTrainerInfo, 12);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvTotalMember, 13);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvMember, 14);
        TrainerProfileBinding.viewsWithIds.put(R.id.gymLogo, 15);
        TrainerProfileBinding.viewsWithIds.put(R.id.gymName, 16);
        TrainerProfileBinding.viewsWithIds.put(R.id.rvProfilePref, 17);
        TrainerProfileBinding.viewsWithIds.put(R.id.tvVersion, 18);
        TrainerProfileBinding.viewsWithIds.put(R.id.glTop, 19);
        TrainerProfileBinding.viewsWithIds.put(R.id.glStart, 20);
        TrainerProfileBinding.viewsWithIds.put(R.id.glEnd, 21);
    }
    
    public TrainerProfileBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // 22 is one past the highest id slot, 21; includes is null because there are no include
        // tags.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 22, null, TrainerProfileBinding.viewsWithIds));
    }

    private TrainerProfileBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // Slots are passed out of index order. The three guidelines go in as 21, 20, 19 (glEnd,
        // glStart, glTop), and the ViewFlipper from slot 4 is the last argument. Changing an index
        // here without matching the superclass order would mis-cast or swap views.
        super(dataBindingComponent, root, 0, (MaterialCardView)bindings[1], (Guideline)bindings[21], (Guideline)bindings[20], (Guideline)bindings[19], (ImageView)bindings[15], (TextView)bindings[16], (ImageView)bindings[2], (ImageView)bindings[10], (ImageView)bindings[3], (CircleImageView)bindings[9], (ImageView)bindings[5], (ProgressBar)bindings[6], (RecyclerView)bindings[17], (CustomFontTextView)bindings[8], (CustomFontTextView)bindings[14], (CustomFontTextView)bindings[13], (CustomFontTextView)bindings[12], (CustomFontTextView)bindings[11], (CustomFontTextView)bindings[18], (CustomFontTextView)bindings[7], (ViewFlipper)bindings[4]);
        // All bits set keeps the binding pending until invalidateAll below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
