/*
 * Carries one string, kept unchanged in the public field text.
 */
package trainer.members;

public class NameHolder {

  public String text;

  public NameHolder(String text) {
    this.text = text;
  }
}
