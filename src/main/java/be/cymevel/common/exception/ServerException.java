/*
 * Checked exception with no state beyond Exception; callers distinguish it by its class.
 */
package be.cymevel.common.exception;

public class ServerException extends Exception {
}
