package trainer.storage;

import g.r.a.c.q.i_2;
import g.r.a.c.q.j_2;
import g.r.b.a0.c0;
import g.r.b.a0.u;
import g.r.b.a0.z;

import java.util.Objects;

/** After a finished upload, requests the download url of the uploaded file */
public final class UrlContinuation implements g.r.a.c.q.b {
  public final StorageUploader owner;

  /**
   * A failed upload rethrows its exception so the chained task fails too. Otherwise this returns a
   * task that resolves to the download url.
   */
  @Override
  public final Object a(i_2 task) throws Exception {
    StorageUploader uploader = this.owner;
    Objects.requireNonNull(uploader);

    if (!task.p()) {
      throw task.k();
    }

    z ref = uploader.currentRef;
    Objects.requireNonNull(ref);
    j_2 urlSource = new j_2<>();
    c0 scheduler = c0.a_4;
    c0 sameScheduler = c0.a_4;
    u downloadUrlTask = new u(ref, urlSource);
    c0.c.execute(downloadUrlTask);
    return urlSource.a_4;
  }

  public UrlContinuation(StorageUploader instance) {
    owner = instance;
  }
}
