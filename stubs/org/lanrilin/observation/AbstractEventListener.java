/** Stand-in for the platform's event listener base. */
package org.lanrilin.observation;

import org.lanrilin.observation.event.Event;

public abstract class AbstractEventListener
{
    protected AbstractEventListener(String name, Event[] events)
    {
    }

    public abstract void onEvent(Event event, Object source, Object data);
}
