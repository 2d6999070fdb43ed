/*
 * Empty generic type that the dialog listeners take and hold as their owner.
 */
package app.network2;

public class DialogOwner<T>  {
}
