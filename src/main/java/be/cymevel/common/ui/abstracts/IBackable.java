package be.cymevel.common.ui.abstracts;

/**
 * Marker interface.
 */
public interface IBackable {
}
