/*
 * Builds a multi-choice dialog listing every tag in the fragment, each pre-checked from its check
 * flag. Each toggle writes at once to that tag's flag, so the flags change even when the dialog is
 * cancelled; the fragment resets them from selectedTags when it opens a new post form. OK rebuilds
 * selectedTags from the checked tags and refreshes the post form's tag list.
 */
package app.addmember;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class TagSelectClickListener implements View.OnClickListener {
    public final FeedsFragment fragment;

    public TagSelectClickListener(final FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        String [] items = new String[fragment.tags.size()];
        boolean [] checked = new boolean[fragment.tags.size()];
        builder.setTitle("Select Tags");
        for (int i=0;i<fragment.tags.size();i++){
            items[i] = fragment.tags.get(i).name;
            checked[i] = fragment.tags.get(i).check;
        }
        DialogInterface.OnMultiChoiceClickListener clickListener = new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                // The index i matches tags because items and checked were filled in the same
                // order.
                fragment.tags.get(i).check = b;
            }
        };
        builder.setMultiChoiceItems(items,checked,clickListener);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clearing first avoids duplicates, and the result follows the order of tags.
                // Example: checking the tag at index 2 and then the one at index 0 gives those two
                // tags in index order 0, 2.
                fragment.selectedTags.clear();
                for (int j = 0;j<fragment.tags.size();j++){
                    if (fragment.tags.get(j).check){
                        fragment.selectedTags.add(fragment.tags.get(j));
                    }
                }
                fragment.tagAdapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("Cancel",null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
