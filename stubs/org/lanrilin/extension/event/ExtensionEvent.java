/** Stand-in for the platform's extension event. */
package org.lanrilin.extension.event;

import org.lanrilin.extension.ExtensionId;
import org.lanrilin.observation.event.Event;

public interface ExtensionEvent extends Event
{
    ExtensionId getExtensionId();

    String getNamespace();

    default boolean hasNamespace()
    {
        return getNamespace() != null;
    }
}
