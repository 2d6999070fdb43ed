/*
 * Abstract base binding for the food search screen. It holds the search and note inputs, their
 * tabs and containers, and the add and search buttons as final fields that a subclass constructor
 * sets once. Callers reach the views through these public fields instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Search food screen with a search tab and a note tab.
 */
public abstract class SearchFoodBinding extends ViewDataBinding {
    public final View addButton;
    public final View addCustomButton;
    public final View noteContainer;
    public final View noteTab;
    public final EditText notesInput;
    public final View searchButton;
    public final View searchContainer;
    public final EditText searchInput;
    public final View searchResults;
    public final View searchTab;

    /**
     * The views arrive already found; after the ViewDataBinding setup the constructor only stores
     * them.
     */
    protected SearchFoodBinding(Object bindingComponent, View root, int localFieldCount, View addButton, View addCustomButton, View noteContainer, View noteTab, EditText notesInput, View searchButton, View searchContainer, EditText searchInput, View searchResults, View searchTab) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.addCustomButton = addCustomButton;
        this.noteContainer = noteContainer;
        this.noteTab = noteTab;
        this.notesInput = notesInput;
        this.searchButton = searchButton;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.searchResults = searchResults;
        this.searchTab = searchTab;
    }
}
