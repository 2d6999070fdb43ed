package app.addmember;

/**
 * Holds the owning TrainerProfileFragment and declares no methods of its own.
 */
public class FragmentRefListener implements g.v.a.h_2 {
    public final TrainerProfileFragment owner;

    public FragmentRefListener(TrainerProfileFragment owner) {
        this.owner = owner;
    }
}
