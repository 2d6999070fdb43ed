/*
 * Carries one string, kept unchanged in the public field value.
 */
package trainer.members;

public class TextHolder {

  public String value;

  public TextHolder(String value) {
    this.value = value;
  }
}
