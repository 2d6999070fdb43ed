/*
 * Empty class with no members. Only its type carries meaning.
 */
package trainer.members.plan;

public class PlanPlaceholder {
}
