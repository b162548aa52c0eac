/*
 * Single-method callback taking one value and returning nothing, used by AllDo.
 */
package talsania.classes.general_interfaces;

public interface TBlock<T> { void k(T i); }
