/*
 * Wraps the injected DocumentStore so one component can both test whether a wiki document exists
 * and save a map of class properties onto it. createRedirect goes through setProperties, so a
 * redirect is an ordinary property save and reaches the store the same way. The store field is
 * filled by injection and must be set before any method runs.
 */
package com.lanrilin.procedure.internal;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lanrilin.component.annotation.Component;
import org.lanrilin.model.document.DocumentStore;
import org.lanrilin.model.reference.DocumentReference;
import org.lanrilin.model.reference.LocalDocumentReference;

/**
 * Reads and writes the wiki documents of the Procedure flavor setup.
 *
 * @version $Id$
 */
@Component
@Singleton
public class ModelBridge
{
    @Inject
    private DocumentStore store;

    public void setProperties(DocumentReference documentReference, LocalDocumentReference classReference,
        Map<String, Object> properties, String comment)
    {
        this.store.save(documentReference, classReference, properties, comment);
    }

    public boolean exists(DocumentReference documentReference)
    {
        return this.store.exists(documentReference);
    }

    public void createRedirect(DocumentReference oldReference, DocumentReference newReference)
    {
        // The redirect object is stored on the old page under LanriLin.RedirectClass with a fixed
        // comment. Its location property holds the new DocumentReference object itself, not a
        // string.
        setProperties(oldReference, new LocalDocumentReference("LanriLin", "RedirectClass"),
            Map.of("location", newReference), "Redirect to the new home page");
    }
}
