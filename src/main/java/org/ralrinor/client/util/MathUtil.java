/*
 * Declares a utility class with no members.
 */
package org.ralrinor.client.util;

public class MathUtil {
}
