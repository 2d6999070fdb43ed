/*
 * Pushes every query text change into the PublishSubject. A submit adds nothing more, and both
 * methods return true to mark the event as handled.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final io.reactivex.subjects.PublishSubject presenter;

    @Override
    public boolean onQueryTextChange(String query) {
        this.presenter.onNext(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    public SearchQueryListener(io.reactivex.subjects.PublishSubject presenter) {
        this.presenter = presenter;
    }
}
