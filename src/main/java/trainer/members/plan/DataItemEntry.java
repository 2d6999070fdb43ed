/*
 * Pairs a DataItem with either a position or a label. Each constructor sets only one of them,
 * leaving the other 0 or null.
 */
package trainer.members.plan;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

public class DataItemEntry {

  public DataItem item;
  public int position;
  public String label;

  public DataItemEntry(DataItem item, int position) {
    this.item = item;
    this.position = position;
  }

  public DataItemEntry(DataItem item, String label) {
    this.item = item;
    this.label = label;
  }
}
