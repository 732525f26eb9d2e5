/** Stand-in for the platform's extension installed event. */
package org.lanrilin.extension.event;

import org.lanrilin.extension.ExtensionId;

public record ExtensionInstalledEvent(ExtensionId getExtensionId, String getNamespace) implements ExtensionEvent
{
    public ExtensionInstalledEvent()
    {
        this(null, null);
    }
}
