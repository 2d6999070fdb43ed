package app.addmember;

/**
 * Holds the owning TrainerProfileFragment and declares no methods of its own.
 */
public class FragmentRefListener implements com.vincent.videocompressor.VideoCompress.CompressListener {
    public final TrainerProfileFragment owner;

    public FragmentRefListener(TrainerProfileFragment owner) {
        this.owner = owner;
    }
}
