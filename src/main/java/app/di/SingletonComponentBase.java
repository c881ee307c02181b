/*
 * Declares the application-wide Hilt component type with no members of its own. It combines the
 * app's component interface with entry points used by the APK updater, the reminder and inbox
 * workers and the connection marker, and with the builders for activity-retained and service
 * components, so a concrete subclass must implement them all.
 */
package app.di;

import com.drarirel.app.notifications.ExpiryReminderWorker;
import com.drarirel.app.notifications.InboxWorker;

import update.ApkUpdateEntryPoint;
import app.vpn2.ConnectionMarker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements AppComponent, ApkUpdateEntryPoint, ExpiryReminderWorker.ReminderEntryPoint, InboxWorker.InboxEntryPoint, ConnectionMarker, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
