package app.search;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final j.c.u.a presenter;

    /**
     * Hands each query to the presenter and returns true to mark it handled.
     */
    @Override
    public boolean a(String query) {
        this.presenter.e(query);
        return true;
    }

    /**
     * Consumes this event without acting on it.
     */
    @Override
    public boolean b(String query) {
        return true;
    }

    public SearchQueryListener(j.c.u.a presenter) {
        this.presenter = presenter;
    }
}
