/*
 * Narrows the member list by name for MemberAdapter. performFiltering, which Filter runs off the
 * main thread, always searches the adapter's full members list, so a new query is never limited by
 * the last one; publishResults, run on the main thread, swaps the result into filteredMembers and
 * redraws every row.
 */
package app.ui.adapter.workoutplan;

import android.widget.Filter;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.ArrayList;

public class MemberFilter extends Filter {

    public final MemberAdapter adapter;

    public MemberFilter(MemberAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        final String filterPattern = constraint.toString();
        final FilterResults results = new FilterResults();
        // An empty query gives back members itself, showing everyone again.
        if (filterPattern.isEmpty()) {
            results.values = adapter.members;
        } else {
            final ArrayList<Member> filterList = new ArrayList<>();
            for (final Member member : adapter.members) {
                // Lower-casing both sides makes the match case-insensitive: "ann" matches
                // "Joanna".
                if (member.getName().toLowerCase().contains(filterPattern.toLowerCase()) || member.getName().contains(constraint)) {
                    filterList.add(member);
                }
            }
            results.values = filterList;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredMembers = (ArrayList<Member>) results.values;
        adapter.notifyDataSetChanged();

    }
}
