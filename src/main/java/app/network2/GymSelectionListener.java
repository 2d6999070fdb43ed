package app.network2;

// Marker interface: the adapter keeps its host activity under this type.
public interface GymSelectionListener {
}
