package it.jrc.emm.common.types;

/**
 * custom exception class. Objects are created by {@link EntityTypeManager} when
 * a problem occurs
 * 
 */
public class EntityTypeManagerException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Callers such as createInstanceFromString embed this message in their own via getMessage.
	 */
	public EntityTypeManagerException(String message) {
		super(message);
	}
}
