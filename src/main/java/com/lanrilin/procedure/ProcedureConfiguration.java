/*
 * Builds the Procedure home page reference, taking the space from the procedure.homeSpace system
 * property and falling back to LanriLin.Procedure.
 */
package com.lanrilin.procedure;

import javax.inject.Singleton;

import org.lanrilin.component.annotation.Component;
import org.lanrilin.model.reference.LocalDocumentReference;

/**
 * The configuration of the Procedure flavor.
 *
 * @version $Id$
 */
@Component
@Singleton
public class ProcedureConfiguration
{
    public LocalDocumentReference getHomePageReference()
    {
        // The property is read on every call, so a change made at runtime applies to the next
        // lookup.
        return new LocalDocumentReference(System.getProperty("procedure.homeSpace", "LanriLin.Procedure"), "WebHome");
    }
}
