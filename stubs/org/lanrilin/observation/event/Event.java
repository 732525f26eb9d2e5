/** Stand-in for the platform's observation event. */
package org.lanrilin.observation.event;

public interface Event
{
}
