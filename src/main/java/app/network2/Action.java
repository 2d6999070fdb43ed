/*
 * A single callback with no arguments and no result; implementers run their work in execute().
 */
package app.network2;

public interface Action {
    void execute();
}
