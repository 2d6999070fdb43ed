package app.addmember;

/**
 * Holds the owning TrainerProfileFragment and the compressed video's path. Once compressed, the
 * video is uploaded like the profile picture, its progress shown in detailText.
 */
public class FragmentRefListener implements com.vincent.videocompressor.VideoCompress.CompressListener {
    public final TrainerProfileFragment owner;
    public final String path;

    public FragmentRefListener(TrainerProfileFragment owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        trainer.storage.StorageUploader.getInstance().uploadProfileFile(path, owner.member, owner, "video", owner.binding.detailText);
    }
}
