/*
 * Applies a fixed set of wiki preference defaults whenever a procedure content extension is
 * installed or upgraded into a specific wiki. The target wiki comes from the event's "wiki:"
 * namespace. The preferences are written into that wiki's preferences document through the model
 * bridge. If the configured home page exists in that wiki, the wiki descriptor's main page is
 * switched to it and a redirect is requested from the previous main page. The preference map is
 * built once and shared by every event.
 */
package com.lanrilin.procedure.internal;

import com.lanrilin.procedure.ProcedureConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.lanrilin.component.annotation.Component;
import org.lanrilin.extension.event.ExtensionEvent;
import org.lanrilin.extension.event.ExtensionInstalledEvent;
import org.lanrilin.extension.event.ExtensionUpgradedEvent;
import org.lanrilin.model.reference.DocumentReference;
import org.lanrilin.model.reference.LocalDocumentReference;
import org.lanrilin.model.reference.WikiReference;
import org.lanrilin.observation.AbstractEventListener;
import org.lanrilin.observation.event.Event;
import org.lanrilin.wiki.descriptor.WikiDescriptor;
import org.lanrilin.wiki.descriptor.WikiDescriptorManager;
import org.lanrilin.wiki.manager.WikiManagerException;

/**
 * A {@link org.lanrilin.observation.EventListener} that sets the default preferences values when the subwiki content
 * extensions are installed or upgraded.
 *
 * @version $Id$
 */
@Component
@Named(WikiPreferenceSetter.HINT)
@Singleton
public class WikiPreferenceSetter extends AbstractEventListener
{
    /**
     * The hint.
     */
    public static final String HINT = "procedure.WikiPreferenceSetter";
   
    /**
     * Filled only by the static block below, so every event passes the same seven entries to the
     * bridge.
     */
    private static final Map<String, Object> PREFERENCES = new HashMap<>();

    @Inject
    private Logger logger;

    @Inject
    private ProcedureConfiguration config;

    @Inject
    private ModelBridge modelBridge;

    @Inject
    private WikiDescriptorManager wikiDescriptorManager;
   
    /**
     * The preferences to set.
     */
    static {
        // Flag-like values are stored as the numbers 1 and 0 while the rest are strings; the map
        // is handed to the bridge unchanged.
        PREFERENCES.put("showLeftPanels", 1);
        PREFERENCES.put("leftPanels", "LanriLin.Procedure.ProcedureTreePanel");
        PREFERENCES.put("leftPanelsWidth", "Medium");
        PREFERENCES.put("showRightPanels", 0);
        PREFERENCES.put("colorTheme", "LanriLin.Procedure.MarsColorTheme");
        PREFERENCES.put("iconTheme", "IconThemes.FontAwesome");
        PREFERENCES.put("editor", "Wysiwyg");
    }

    /**
     * Default constructor.
     */
    public WikiPreferenceSetter()
    {
        // Listening to upgrades as well as installs means the defaults are applied again on each
        // upgrade.
        super(HINT, new Event[] {new ExtensionInstalledEvent(), new ExtensionUpgradedEvent()});
    }

    @Override
    public void onEvent(Event event, Object source, Object data)
    {
        // The cast holds because the constructor registers only extension events.
        ExtensionEvent extensionEvent = (ExtensionEvent) event;
        // All three checks must pass, so extensions installed without a namespace, or in a
        // namespace not starting with "wiki:", are ignored.
        if (extensionEvent.getExtensionId().getId().startsWith("com.lanrilin.procedure:application-procedure-content-") 
            && extensionEvent.hasNamespace()
            && StringUtils.startsWith(extensionEvent.getNamespace(), "wiki:")) {
            // Drops the five-character "wiki:" prefix, so the namespace "wiki:dev" targets the
            // wiki named "dev".
            WikiReference wikiReference = new WikiReference(extensionEvent.getNamespace().substring(5));
            setWikiPreferences(wikiReference);
        }
    }

    private void setWikiPreferences(WikiReference wikiReference)
    {
        // The same local reference names both the document that stores the preferences and the
        // class whose properties are set on it.
        LocalDocumentReference preferencesClassReference =
            new LocalDocumentReference("LanriLin", "LanriLinPreferences");
        DocumentReference wikiPreferencesReference =
            new DocumentReference(preferencesClassReference, wikiReference);
        this.modelBridge.setProperties(wikiPreferencesReference, preferencesClassReference,
            PREFERENCES, "Setup the Procedure Flavor");
        
        // set the home page
        DocumentReference newHomePageReference = new DocumentReference(config.getHomePageReference(), wikiReference);
        // The main page is changed only when the configured home page already exists in the target
        // wiki.
        if (this.modelBridge.exists(newHomePageReference)) {
            try {
                WikiDescriptor wikiDescriptor = this.wikiDescriptorManager.getById(wikiReference.getName());
                DocumentReference oldHomePageReference = wikiDescriptor.getMainPageReference();
                // When the configured page is already the main page, nothing is saved and no
                // self-redirect is created.
                if (!Objects.equals(newHomePageReference, oldHomePageReference)) {
                    wikiDescriptor.setMainPageReference(newHomePageReference);
                    wikiDescriptorManager.saveDescriptor(wikiDescriptor);
                    // The redirect is requested only after the descriptor has been saved, so a
                    // failed save leaves no redirect.
                    this.modelBridge.createRedirect(oldHomePageReference, newHomePageReference);
                }
            } catch (WikiManagerException e) {
                // A failure is only logged, and the preferences written earlier stay in place.
                this.logger.warn("Failed to set the home page. Root cause is: {}", 
                    ExceptionUtils.getRootCauseMessage(e));
            }
        }
    }
}
