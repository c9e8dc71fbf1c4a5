/*
 * Walks the user through a contest with one page per question plus a final page for a numeric
 * subsidiary question, then submits the answers. onCreateView restores or builds a participation
 * model with one answer per question, in question order. ContestPagerAdapter builds radio buttons
 * and a number field that write straight into that model. Page changes update a progress bar, a
 * step label and the validate button, which is visible only on the last page. A validate click
 * reaches onContestValidate, which checks that each question has a matching option before posting
 * the participation and showing a result dialog.
 */
package be.cymevel.appbusiness.features.contest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.ContestFragmentBinding;
import be.cymevel.appbusiness.retrofit.B2BContestApi;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.contest.ContestOptionBindingModel;
import be.cymevel.common.api.contest.ContestOptionParamModel;
import be.cymevel.common.api.contest.ContestParticipationParamModel;
import be.cymevel.common.api.contest.ContestQuestionBindingModel;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.dialogs.SweetErrorDialogFragment;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContestFragment extends Fragment implements ContestViewModel.ContestViewModelCallback {

    /**
     * Argument and saved-state key for the contest parcelable; ContestActivity reads the same key
     * from its intent.
     */
    public static final String KEY_CONTEST = "key_contest";
    /**
     * Saved-state key for the participation model, so chosen options and the subsidiary answer
     * survive recreation.
     */
    public static final String KEY_ANSWER = "key_answer";

    /**
     * Set by ContestFragment_MembersInjector during onAttach and used only to post the
     * participation.
     */
    @Inject B2BContestApi b2CContestApi;

    /**
     * The contest being shown, taken from the arguments on first creation or from saved state
     * after recreation.
     */
    ContestBindingModel contestBindingModel;
    /**
     * Its answers list holds one entry per question, at the same index as in
     * contestBindingModel.getQuestions(); onContestValidate depends on that alignment.
     */
    ContestParticipationParamModel contestParticipationParamModel;
    ContestFragmentBinding binding;

    //Used to request focus on the last page
    private AppCompatEditText editText;

    /**
     * Puts the contest in the arguments, where onCreateView reads it when there is no saved state.
     */
    public static ContestFragment newInstance(ContestBindingModel contest) {
        ContestFragment fragment = new ContestFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONTEST, contest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that b2CContestApi is already set for every
        // later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Restore instance if needed
        if(restoreInstanceState(savedInstanceState) == null) {
            //No saved now create new
            contestBindingModel = getArguments().getParcelable(KEY_CONTEST);
            // Fresh model. Each default answer carries only its question id; the option id is set
            // later by the radio button listener of that question.
            contestParticipationParamModel = new ContestParticipationParamModel();

            //generate default answer
            final ArrayList<ContestOptionParamModel> answers = new ArrayList<>();
            // Builds one answer per question in list order; with three questions the list gets
            // three entries holding the ids of questions 0, 1 and 2.
            for (ContestQuestionBindingModel question : contestBindingModel.getQuestions()) {
                ContestOptionParamModel optionParamModel = new ContestOptionParamModel();
                optionParamModel.setQuestionId(question.getId());
                answers.add(optionParamModel);
            }
            contestParticipationParamModel.setAnswers(answers);
        }

        // The view model only forwards validate clicks back to onContestValidate through this
        // fragment.
        ContestViewModel viewModel = new ContestViewModel(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.contest_fragment, container, false);
        binding.setViewmodel(viewModel);

        //Initiate progress
        binding.contestFragmentProgress.setMax(contestBindingModel.getQuestions().size()+1);
        // Formats the deadline as day-month-year separated by dashes, for the deadline label.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        final String datelabel = formatter.format(contestBindingModel.getDeadline());
        binding.contestFragmentTill.setText(getString(R.string.contest_deadline_label, datelabel));

        //Initiate progress for first time
        onPositionChange(binding.contestFragmentViewpager.getCurrentItem());

        //Populate contest viewpager
        final ContestPagerAdapter adapter = new ContestPagerAdapter();
        // The page count is the question count plus one, so with three questions the pager holds
        // pages 0 to 3, and page 3 is the subsidiary question.
        binding.contestFragmentViewpager.setAdapter(adapter);

        //Handle question change
        binding.contestFragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                onPositionChange(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Keyboard handling waits until the pager has settled. On a question page it hides
                // the soft keyboard. On the last page it focuses the number field that
                // instantiateItem assigned when it built that page.
                if(state == ViewPager.SCROLL_STATE_IDLE) {
                    if(binding.contestFragmentViewpager.getCurrentItem() != contestBindingModel.getQuestions().size()) {
                        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.contestFragmentViewpager.getWindowToken(), 0);
                    } else {
                        editText.requestFocus();
                    }
                }
            }
        });

        //Return view root
        return binding.getRoot();
    }

    /**
     * Call when position change, just update label to says the current position among all question and update the bottom validate button.
     * @param position the current position.
     */
    @SuppressLint("StringFormatMatches")
    private void onPositionChange(int position) {
        //Update progress label
        binding.contestFragmentProgressText.setText(getString(R.string.contest_question_step_label, position + 1, contestBindingModel.getQuestions().size() + 1));
        // Steps are one-based against a maximum of question count plus one. With three questions,
        // page 0 shows step 1 of 4 and the subsidiary page shows 4 of 4.
        setProgress(binding.contestFragmentProgress, position + 1);
        //Show/Hide submit button for last question
        UpdateButton();
    }

    /**
     * Animates the change only on API 24 and later, where the two-argument setProgress exists;
     * older versions jump straight to the value.
     */
    private void setProgress(ProgressBar progressBar, int progress){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Update the visibilty of contes fragment validate button.
     * Hide it when current question position is not last.
     * Show it otherwise.
     */
    private void UpdateButton() {
        // Uses the pager's current item rather than the passed position. The last index equals the
        // question count because the subsidiary page comes after every question.
        if(binding.contestFragmentViewpager.getCurrentItem() == contestBindingModel.getQuestions().size()) {
            binding.contestFragmentValidate.setVisibility(View.VISIBLE);
        } else {
            binding.contestFragmentValidate.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restore instance state if there is some save instance state.
     * If not return null.
     * @param savedInstanceState instance state to restore.
     * @return saved instance state.
     */
    private Bundle restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means first creation, and the null return tells onCreateView to build the
        // models from the arguments instead.
        if (savedInstanceState == null) {
            return null;
        }

        //Restore value
        contestBindingModel = savedInstanceState.getParcelable(KEY_CONTEST);
        contestParticipationParamModel = savedInstanceState.getParcelable(KEY_ANSWER);

        return savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null)
            return;

        //Store value
        outState.putParcelable(KEY_CONTEST, contestBindingModel);
        // Saving the shared participation model means options picked before a rotation are checked
        // again when the adapter rebuilds its pages.
        outState.putParcelable(KEY_ANSWER, contestParticipationParamModel);
    }

    @Override
    public void onContestValidate() {
        // Counts answers whose option id matches an option of the question at the same index,
        // relying on answers and questions sharing one order.
        int count = 0;
        for(int i = 0; i < contestParticipationParamModel.getAnswers().size(); i++) {
            for(ContestOptionBindingModel option : contestBindingModel.getQuestions().get(i).getOptions()) {
                if(contestParticipationParamModel.getAnswers().get(i).getId() == option.getId()) {
                    count++;
                }
            }
        }

        // Every question must be answered. With three questions and two picks the count is 2, so a
        // snackbar is shown and nothing is sent. The subsidiary answer is not checked here.
        if(count != contestBindingModel.getQuestions().size()) {
            Snackbar.make(getView(), getString(R.string.contest_participation_alert_no_all_anwser), Snackbar.LENGTH_SHORT).show();
            return;
        }

        // The loading dialog is shown before the request and dismissed in both the response
        // callback and the failure callback.
        final SweetLoadingDialogFragment sweetLoadingDialogFragment = SweetLoadingDialogFragment.newInstance(getString(R.string.hud_loading_loading) , "");
        sweetLoadingDialogFragment.showWithID(getFragmentManager());
        // Sends the contest id and the whole participation model asynchronously. The callbacks run
        // after the request finishes, possibly after the fragment has left its activity.
        b2CContestApi.participate(contestBindingModel.getId(), contestParticipationParamModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // If the fragment is no longer added, the callback returns before touching
                // dialogs, views or resources.
                if(!isAdded())
                    return;
                // Allowing state loss avoids an exception when state has already been saved by the
                // time the response arrives.
                sweetLoadingDialogFragment.dismissAllowingStateLoss();
                if(response.isSuccessful()) {
                    SweetSuccessDialogFragment.newInstance(getString(R.string.contest_participation_alert_success), "").showWithID(getFragmentManager());
                    return;
                }
                // A 404 is reported as an expired contest and a 409 as an earlier participation.
                // Any other failing code only removes the loading dialog.
                if(response.code() == 404)
                    SweetErrorDialogFragment.newInstance("", getString(R.string.contest_participation_alert_expired_error), getString(R.string.general_close)).showWithID(getFragmentManager());
                if(response.code() == 409)
                    SweetErrorDialogFragment.newInstance("", getString(R.string.contest_participation_alert_already_participated_error), getString(R.string.general_close)).showWithID(getFragmentManager());

            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network or conversion failures land here and show a short snackbar instead of a
                // dialog.
                if(!isAdded())
                    return;
                sweetLoadingDialogFragment.dismissAllowingStateLoss();
                Snackbar.make(getView(), getString(R.string.contest_participation_alert_error), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds each page on demand from contestBindingModel and contestParticipationParamModel, so a
     * rebuilt page shows the answers stored so far.
     */
    public class ContestPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {

            final Context context = container.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            final List<ContestQuestionBindingModel> questions = contestBindingModel.getQuestions();

            final View root = inflater.inflate(R.layout.contest_question_item, container, false);

            final TextView questionTextView = (TextView) root.findViewById(R.id.contest_question_item_question);
            final LinearLayout optionsContainer = (LinearLayout) root.findViewById(R.id.contest_question_item_options_container);

            // The index one past the last question is the subsidiary page; every other index maps
            // to the question at that position.
            if(position == questions.size()) {
                //This is the subsidiary question
                questionTextView.setText(contestBindingModel.getSubsidiaryQuestionLabel());

                // Reassigned whenever this page is rebuilt, so the field refers to the most recent
                // number input.
                editText = new AppCompatEditText(context);
                final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                editText.setLayoutParams(param);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Nine digits cap the value at 999,999,999, which is below Integer.MAX_VALUE of
                // 2,147,483,647, so parseInt in afterTextChanged cannot overflow on digit-only
                // input.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                // Shows the stored subsidiary answer as plain digits, using the default locale.
                editText.setText(String.format(Locale.getDefault(), "%d", contestParticipationParamModel.getSubsidiaryQuestionAnswer()));

                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        final String textInput = s.toString();
                        // An empty field stores 0 instead of failing in parseInt, so clearing the
                        // input resets the answer to 0.
                        if(TextUtils.isEmpty(textInput)) {
                            contestParticipationParamModel.setSubsidiaryQuestionAnswer(0);
                        } else {
                            contestParticipationParamModel.setSubsidiaryQuestionAnswer(Integer.parseInt(textInput));
                        }
                    }
                });
                optionsContainer.addView(editText);
            } else {
                final ContestQuestionBindingModel question = questions.get(position);
                questionTextView.setText(question.getLabel());
                final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                //radio group
                final RadioGroup radioGroup = new RadioGroup(context);
                radioGroup.setOrientation(LinearLayout.VERTICAL);
                radioGroup.setLayoutParams(param);

                //Add options
                for(ContestOptionBindingModel option : question.getOptions()) {
                    //radio button
                    final RadioGroup.LayoutParams radioButtonParams = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    int px = LayoutUtils.dpToPx(8);
                    radioButtonParams.setMargins(px, px, px, px);
                    final RadioButton radionButton = new RadioButton(context);
                    radionButton.setText(option.getLabel());
                    radionButton.setLayoutParams(radioButtonParams);
                    radionButton.setTextColor(getResources().getColor(android.R.color.black));
                    // Removing the button drawable leaves the selector background alone to show
                    // the checked state.
                    radionButton.setButtonDrawable(0);
                    radionButton.setBackgroundResource(R.drawable.contest_checkbox_selector);
                    radioGroup.addView(radionButton);

                    //Check if selected
                    for(ContestOptionParamModel optionParamModel : contestParticipationParamModel.getAnswers()) {
                        // Restores an earlier choice by matching both question id and option id.
                        // This runs before any listener is attached, so restoring neither rewrites
                        // the model nor triggers the auto-advance.
                        if(optionParamModel.getQuestionId() == question.getId() && optionParamModel.getId() == option.getId()) {
                            radionButton.setChecked(true);
                        }
                    }

                    //Handle choice
                    radionButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Only the check event updates the model, and the uncheck of the
                            // previous option in the group is ignored. The answer for this
                            // question takes the new option's id.
                            if(isChecked) {
                                for (ContestOptionParamModel optionParamModel : contestParticipationParamModel.getAnswers()) {
                                    if (optionParamModel.getQuestionId() == question.getId()) {
                                        optionParamModel.setId(option.getId());
                                    }
                                }
                            }
                        }
                    });
                }

                //Add radion group to view
                optionsContainer.addView(radioGroup);

                //Auto go to next question when user have choice
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //Post action with a delay
                        final Handler handler = new Handler();
                        // Moves one page forward 200 ms after a choice, and isAdded stops the step
                        // if the fragment was removed in the meantime. From the last question the
                        // step lands on the subsidiary page.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(isAdded())
                                    binding.contestFragmentViewpager.setCurrentItem(binding.contestFragmentViewpager.getCurrentItem() + 1, true);
                            }
                        }, 200);

                    }
                });
            }

            //Add new view to viewpager
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // One page per question plus the subsidiary page; with no questions, only the
            // subsidiary page exists.
            return contestBindingModel.getQuestions().size() + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
