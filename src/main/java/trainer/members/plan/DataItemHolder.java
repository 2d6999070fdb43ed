/*
 * Holds only a DataItem. Both constructors drop their second argument, the position or the image
 * path.
 */
package trainer.members.plan;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

public class DataItemHolder {

  public DataItem item;

  public DataItemHolder(DataItem item, int position) {
    this.item = item;
  }

  public DataItemHolder(DataItem item, String imagePath) {
    this.item = item;
  }
}
