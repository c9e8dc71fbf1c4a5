/*
 * Reply fragment for one room: it binds its layout to a ChatAnswerFragmentViewModel built from the
 * context and roomId. roomId arrives as a fragment argument set by ChatAnswerFragmentBuilder.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.ChatAnswerFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.chat.ChatAnswerFragmentViewModel;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class ChatAnswerFragment extends BaseBindingFragment<ChatAnswerFragmentBinding, IFragmentAction> {

    @Arg
    String roomId;

    @Override
    protected void init(ChatAnswerFragmentBinding binding) {
        // roomId has to be filled before init runs, or the view model gets null.
        binding.setViewModel(new ChatAnswerFragmentViewModel(getContext(), roomId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_answer_fragment;
    }
}
