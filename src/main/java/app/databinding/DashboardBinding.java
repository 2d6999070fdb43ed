/*
 * Binds the dashboard screen. mapBindings gathers thirty-five slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 34 come through viewIdMap. The private constructor passes those
 * thirty-four views to the base class in its parameter order. Once construction returns, the view
 * carries this binding under R.id.dataBinding, and invalidateAll has marked it dirty and requested
 * a rebind. executeBindings only clears the flag, because no variables are declared and
 * setVariable returns false for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.util.CurveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardBinding extends DashboardBindingBase {

    /**
     * The static block fills this with thirty-four id-to-slot pairs, numbered 1 through 34, each
     * slot used once.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DashboardBinding(DataBindingComponent component, View view) {
        // 35 is one more than the highest index in viewIdMap (34), which leaves slot 0 for the
        // root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, viewIdMap));
    }

    private DashboardBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 18 comes first as the active label's TextView, and slot 1 arrives as the CurveView.
        // Changing either side without the other fails a cast or binds the wrong view.
        super(component, view, 0, (TextView) objArr[18], (TextView) objArr[24], (CardView) objArr[19], (TextView) objArr[11], (CardView) objArr[31], (ImageView) objArr[32], (TextView) objArr[33], (TextView) objArr[10], (CardView) objArr[14], (ImageView) objArr[8], (CardView) objArr[28], (ImageView) objArr[29], (TextView) objArr[30], (TextView) objArr[16], (TextView) objArr[12], (CurveView) objArr[1], (CircleImageView) objArr[4], (ProgressBar) objArr[34], (TextView) objArr[17], (TextView) objArr[21], (TextView) objArr[22], (TextView) objArr[20], (TextView) objArr[23], (TextView) objArr[13], (ImageView) objArr[7], (ConstraintLayout) objArr[3], (Toolbar) objArr[2], (TextView) objArr[15], (CardView) objArr[9], (TextView) objArr[5], (TextView) objArr[6], (CardView) objArr[25], (ImageView) objArr[26], (TextView) objArr[27]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it for
        // this view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means dirty; invalidateAll() leaves 1 after construction.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.profile_banner, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.test, 3);
        viewIdMap.put(R.id.profile_img, 4);
        viewIdMap.put(R.id.user_greeting, 5);
        viewIdMap.put(R.id.user_name, 6);
        viewIdMap.put(R.id.scanner, 7);
        viewIdMap.put(R.id.notification, 8);
        // Slots 9 and 19 take ids from the com.horcrux.svg R class, not the app's R. The slot
        // index, not the R class, decides which base parameter receives the view: 9 is the up card
        // and 19 the bottom card.
        viewIdMap.put(com.horcrux.svg.R.id.up, 9);
        viewIdMap.put(R.id.income, 10);
        viewIdMap.put(R.id.expected, 11);
        viewIdMap.put(R.id.pending, 12);
        viewIdMap.put(R.id.renewal, 13);
        viewIdMap.put(R.id.middle, 14);
        viewIdMap.put(R.id.total, 15);
        viewIdMap.put(R.id.online, 16);
        viewIdMap.put(R.id.pt, 17);
        viewIdMap.put(R.id.active, 18);
        viewIdMap.put(com.horcrux.svg.R.id.bottom, 19);
        viewIdMap.put(R.id.pt_total, 20);
        viewIdMap.put(R.id.pt_booked, 21);
        viewIdMap.put(R.id.pt_consumed, 22);
        viewIdMap.put(R.id.pt_unused, 23);
        viewIdMap.put(R.id.activity_text, 24);
        viewIdMap.put(R.id.workout_card, 25);
        viewIdMap.put(R.id.workout_card_circle, 26);
        viewIdMap.put(R.id.workout_txt, 27);
        viewIdMap.put(R.id.nutrition_card, 28);
        viewIdMap.put(R.id.nutrition_card_circle, 29);
        viewIdMap.put(R.id.nutrition_txt, 30);
        viewIdMap.put(R.id.fitness_card, 31);
        viewIdMap.put(R.id.fitness_card_circle, 32);
        viewIdMap.put(R.id.fitnesstest_txt, 33);
        viewIdMap.put(R.id.progressbar, 34);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
