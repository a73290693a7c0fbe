// Stand-in for the AIR runtime's Java API, which no registry serves: only the members that the
// extensions and the example host call.
package com.adobe.fre;

/**
 * What the runtime loads by its class name: it calls initialize, then createContext.
 */
public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
