/*
 * Empty interface with no methods, usable only as a type.
 */
package app.network2;

public interface LanguageSelectListener {
}
