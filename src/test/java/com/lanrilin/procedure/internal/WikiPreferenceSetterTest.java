/*
 * Installs a content extension through the in-memory Host and checks what lands on wiki hr: the
 * editor preference, the wiki main page and a redirect from Main.WebHome to the Procedure home.
 */
package com.lanrilin.procedure.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.lanrilin.Host;
import org.lanrilin.model.reference.DocumentReference;
import org.lanrilin.model.reference.LocalDocumentReference;

public class WikiPreferenceSetterTest
{
    @Test
    public void setsPreferencesAndHomePageOfProcedureWiki()
    {
        // The arguments are the extension id, the event namespace, the wiki id and the home space.
        // Host creates the home page before firing the event.
        Host host = new Host().install("com.lanrilin.procedure:application-procedure-content-hr", "wiki:hr", "hr",
            "LanriLin.Procedure");
        DocumentReference home = new DocumentReference("hr", "LanriLin.Procedure", "WebHome");
        assertEquals("Wysiwyg", host.documents.get(new DocumentReference("hr", "LanriLin", "LanriLinPreferences"))
            .get(new LocalDocumentReference("LanriLin", "LanriLinPreferences")).get("editor"));
        assertEquals(home, host.wikis.get("hr").getMainPageReference());
        assertEquals(home, host.documents.get(new DocumentReference("hr", "Main", "WebHome"))
            .get(new LocalDocumentReference("LanriLin", "RedirectClass")).get("location"));
        // With an unrelated extension id, only the home page that Host seeds should exist
        // afterwards, so nothing else may be written.
        assertEquals(1, new Host().install("other:extension", "wiki:hr", "hr", "LanriLin.Procedure").documents.size());
    }
}
