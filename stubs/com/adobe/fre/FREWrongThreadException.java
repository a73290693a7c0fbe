// Stand-in for the AIR runtime's Java API, which no registry serves: only the members that the
// extensions and the example host call.
package com.adobe.fre;

/**
 * Thrown by the runtime when an FREObject is made off the thread that called the function.
 */
public class FREWrongThreadException extends Exception {
}
