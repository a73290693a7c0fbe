// Stand-in for the AIR runtime's Java API, which no registry serves: only the members that the
// extensions and the example host call.
package com.adobe.fre;

/**
 * One native function, called by its key in the context's function map.
 */
public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
