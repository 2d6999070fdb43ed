/*
 * Pager adapter that makes one page per string in items, each inflated from item_viewpager.
 * Binding only casts the holder, so a page shows just its layout. The holder also accepts date
 * selections from a horizontal date picker, but the callback takes no action.
 */
package app.viewpager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cymeno.treadmill.trainer.R;

import java.util.List;

import org.joda.time.DateTime;

public class ViewPagerAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<String> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_viewpager, parent, false);
        return new PagerViewHolder(view);
    }

    /**
     * items is stored by reference, so later changes to that list change the page count.
     */
    public ViewPagerAdapter(Activity activity, List<String> items, ViewPager2 viewpager) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Page count equals the list size, so an empty list gives no pages.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PagerViewHolder apiItemViewHolder = (PagerViewHolder) holder;
    }

    /**
     * Inner holder class, so each holder keeps a reference to its adapter.
     */
    public class PagerViewHolder extends RecyclerView.ViewHolder implements com.github.jhonnyx2012.horizontalpicker.DatePickerListener {
        @Override
        public void onDateSelected(DateTime data) {
        }

        public PagerViewHolder(View view) {
            super(view);
        }
    }
}
