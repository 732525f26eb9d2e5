/** Stand-in for the platform's extension upgraded event. */
package org.lanrilin.extension.event;

import org.lanrilin.extension.ExtensionId;

public record ExtensionUpgradedEvent(ExtensionId getExtensionId, String getNamespace) implements ExtensionEvent
{
    public ExtensionUpgradedEvent()
    {
        this(null, null);
    }
}
