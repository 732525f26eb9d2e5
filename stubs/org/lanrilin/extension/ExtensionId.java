/** Stand-in for the platform's extension id. */
package org.lanrilin.extension;

public record ExtensionId(String getId)
{
}
