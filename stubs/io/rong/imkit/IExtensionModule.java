// Stand-in for RongCloud IMKit 2.x (not served here): a module that adds plugins to the conversation
// input extension; registered with RongExtensionManager.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
