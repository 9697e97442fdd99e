/*
 * Provides a form for adding a user to local storage or changing a stored user, reached through
 * RoomManage; popups fill in the sex, birthday and role fields. setType switches the form between
 * register, add, edit and inspect modes by choosing which role field is visible and by setting the
 * button and title text. setData fills the fields from an existing record and keeps its id. When
 * the register button is clicked, the fields are checked and packed into an EmployeesBean. The
 * bean is then either updated by id (edit and inspect) or inserted after a check that the account
 * does not already exist, and the listener is told on success.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.base.conifg.OperateEnum;
import com.lzx.base.conifg.RoleEnum;
import com.lzx.base.databinding.UserViewRegisterBinding;
import com.lzx.base.inter.RegisterListener;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.offline.RoomManage;
import com.lzx.base.module.user.popup.UserBasePersonalCenterUpdatePopup;
import com.lzx.base.module.user.popup.UserPersonalCenterUpdateBirthPopup;
import com.lzx.base.module.user.popup.UserPersonalCenterUpdateGenderPopup;
import com.lzx.base.module.user.popup.UserRoleSelectionOfflinePopup;
import com.lzx.base.module.user.utils.BirthUtils;
import com.lzx.base.module.user.utils.RoleUtils;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.utils.toast.ToastManager;

import java.util.Map;

/**
 * <p>用户离线注册界面</p>
 */
public class UserRegisterView extends ConstraintLayout {

    private UserViewRegisterBinding binding;
    /**
     * Public and read by the click handler on every submit; it starts as the register code, so a
     * view that never gets setType behaves as a register form.
     */
    public String type = OperateEnum.REGISTER.getCode();
    private RegisterListener registerListener;
    /**
     * Set only by setData; the edit and inspect paths write it back into the bean so the update
     * targets that record, and it stays null until setData is called.
     */
    private Integer id;

    public UserViewRegisterBinding getViewRegisterBinding() {
        return binding;
    }

    public UserRegisterView(Context context) {
        super(context);
        init();
    }

    public UserRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserRegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view makes the inflated layout its child, so every later binding
        // access works on views that are already on screen.
        binding = UserViewRegisterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // These starting visibilities and texts match what setType gives register mode: the plain
        // role field is shown and the role selector is hidden.
        binding.etRole.setVisibility(View.VISIBLE);
        binding.spinnerRole.setVisibility(View.GONE);
        binding.btnRegister.setText("注册");
        binding.etAccount.setHint("请输入用户名");
        binding.etAccount.initAccounts();
        binding.etPassword.setHint("请输入密码");
        binding.etPassword.initPassword();
        binding.etUsername.setHint("请输入姓名");

        binding.llSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new UserPersonalCenterUpdateGenderPopup(getContext())
                        .registerPersonalCenterSelectCallback(new UserBasePersonalCenterUpdatePopup.PersonalCenterSelectCallback() {
                            @Override
                            public void onSelect(Map<String, Object> map) {
                                binding.etSex.setText(map.get("sex").toString().equals("0") ? "男" : "女");
                            }
                        })
                        .showPopupWindow();
            }
        });

        binding.llBirthday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new UserPersonalCenterUpdateBirthPopup(getContext())
                        .registerPersonalCenterSelectCallback(new UserBasePersonalCenterUpdatePopup.PersonalCenterSelectCallback() {
                            @Override
                            public void onSelect(Map<String, Object> map) {
                                // The birthday text must come out in yyyy-MM-dd form, because the
                                // submit handler parses it with exactly that pattern.
                                binding.etBirthday.setText(map.get(new BirthUtils().getBirthKey()).toString());
                            }
                        })
                        .showPopupWindow();
            }
        });

        binding.spinnerRole.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new UserRoleSelectionOfflinePopup(getContext()).setRoleSelectionListener(new UserRoleSelectionOfflinePopup.RoleSelectionListener() {
                    @Override
                    public void onSelection(RoleUtils.RoleBean roleBean) {
                        // The role title is stored as text; on submit it is compared with the
                        // RoleEnum titles to recover the numeric role.
                        binding.etSpinnerRole.setText(roleBean.getTitle());
                    }
                }).showPopupWindow();
            }
        });

        binding.btnRegister.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Account, password, name, the plain role field and birthday are required, and the
                // first empty one stops the submit with a toast; sex and the selector role are not
                // checked here.
                if (binding.etAccount.getText().isEmpty() ||
                        binding.etPassword.getText().isEmpty() ||
                        binding.etUsername.getText().toString().isEmpty() ||
                        binding.etRole.getText().toString().isEmpty() ||
                        binding.etBirthday.getText().toString().isEmpty()) {
                    ToastUtils.showLong("信息填写不完善！");
                    return;
                }

                LoginUserInfoBean.EmployeesBean bean = new LoginUserInfoBean.EmployeesBean();
                bean.setAccount(binding.etAccount.getText());
                bean.setPassword(binding.etPassword.getText());
                bean.setBirthday(TimeUtils.string2Millis(binding.etBirthday.getText().toString(), "yyyy-MM-dd"));
                bean.setUserName(binding.etUsername.getText());

                // In non-register modes, selector text that matches neither title keeps this
                // ordinary-user default; for example, text equal to the ADMIN title changes it to
                // ADMIN's type.
                int role = RoleEnum.ORDINARY_USERS.getType();
                // Register mode always saves an ordinary user, whatever the role fields show.
                if (type.equals(OperateEnum.REGISTER.getCode())) {
                    bean.setRole(RoleEnum.ORDINARY_USERS.getType());
                } else {
                    if (binding.etSpinnerRole.getText().toString().equals(RoleEnum.ADMIN.getTitle())) {
                        role = RoleEnum.ADMIN.getType();
                    } else if (binding.etSpinnerRole.getText().toString().equals(RoleEnum.ORDINARY_USERS.getTitle())) {
                        role = RoleEnum.ORDINARY_USERS.getType();
                    }
                    bean.setRole(role);
                }

                // Only the female label gives 1, so an empty sex field is saved as 0.
                bean.setSex(binding.etSex.getText().toString().equals("女") ? 1 : 0);
                // Edit and inspect update the record held in id; every other type takes the insert
                // path.
                if (type.equals(OperateEnum.EDT.getCode()) || type.equals(OperateEnum.INSPECT.getCode())) {
                    bean.setId(UserRegisterView.this.id);
                    RoomManage.getInstance().updateUser(bean).subscribe(integer -> {
                        if (registerListener != null) {
                            registerListener.onUpdateSuccess();
                        }
                    }, e -> ToastManager.showLong(e.getMessage()));
                } else {
                    // The insert runs inside the existence check's success callback, so an account
                    // that is already taken gets a toast and is never inserted; errors at either
                    // step are shown as toasts.
                    RoomManage.getInstance().isExistByAccount(bean.getAccount()).subscribe(aBoolean -> {
                        if (aBoolean) {
                            ToastUtils.showLong("用户已存在！");
                        } else {
                            RoomManage.getInstance().insertUser(bean).subscribe(aLong -> {
                                if (registerListener != null) {
                                    registerListener.onSuccess();
                                }
                            }, e -> ToastManager.showLong(e.getMessage()));
                        }
                    }, e -> ToastManager.showLong(e.getMessage()));
                }
            }
        });
    }

    /**
     * Holds one listener; a later call replaces the earlier one, and null turns the callbacks off.
     */
    public void registerRegisterListener(RegisterListener registerListener){
        this.registerListener = registerListener;
    }

    /**
     * An unrecognised code changes nothing, leaving the previous type and view state in place.
     * Edit and inspect also make the account read-only and show the password in plain text; add
     * and edit show the role selector instead of the plain field.
     */
    public void setType(String type){
        if (type.equals(OperateEnum.REGISTER.getCode())) {
            this.type = type;
            binding.etRole.setVisibility(View.VISIBLE);
            binding.spinnerRole.setVisibility(View.GONE);
            binding.btnRegister.setText("注册");
            binding.tvTitle.setText("用户注册");
        } else if (type.equals(OperateEnum.ADD.getCode())) {
            this.type = type;
            binding.etRole.setVisibility(View.GONE);
            binding.spinnerRole.setVisibility(View.VISIBLE);
            binding.btnRegister.setText("保存");
            binding.tvTitle.setText("添加新用户");
        } else if (type.equals(OperateEnum.EDT.getCode())) {
            this.type = type;
            binding.etRole.setVisibility(View.GONE);
            binding.spinnerRole.setVisibility(View.VISIBLE);
            binding.btnRegister.setText("保存");
            binding.etAccount.setProhibitEditing();
            binding.etPassword.setPasswordShow(true);
            binding.tvTitle.setText("用户编辑");
        } else if (type.equals(OperateEnum.INSPECT.getCode())) {
            this.type = type;
            binding.etRole.setVisibility(View.VISIBLE);
            binding.spinnerRole.setVisibility(View.GONE);
            binding.btnRegister.setText("保存");
            binding.etAccount.setProhibitEditing();
            binding.etPassword.setPasswordShow(true);
            binding.tvTitle.setText("用户信息");
        }
    }

    /**
     * Writes the role title into both role fields, so the right one is filled whichever mode is
     * showing. A role value matching neither enum type leaves both fields as they were.
     */
    public void setData(LoginUserInfoBean.EmployeesBean userEntity){
        this.id = userEntity.getId();
        binding.etAccount.setText(userEntity.getAccount());
        binding.etUsername.setText(userEntity.getUserName());
        binding.etPassword.setText(userEntity.getPassword());
        binding.etBirthday.setText(TimeUtils.millis2String(userEntity.getBirthday(), "yyyy-MM-dd"));

        if (userEntity.getRole() == RoleEnum.ORDINARY_USERS.getType()) {
            binding.etRole.setText(RoleEnum.ORDINARY_USERS.getTitle());
            binding.etSpinnerRole.setText(RoleEnum.ORDINARY_USERS.getTitle());
        } else if (userEntity.getRole() == RoleEnum.ADMIN.getType()) {
            binding.etRole.setText(RoleEnum.ADMIN.getTitle());
            binding.etSpinnerRole.setText(RoleEnum.ADMIN.getTitle());
        }

        // Sex goes through its string form, so 0 shows the male label and any other value shows
        // the female label.
        binding.etSex.setText(userEntity.getSex().toString().equals("0") ? "男" : "女");
    }

    /**
     * Overrides the title that setType chose, so it must be called after setType to take effect.
     */
    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }
}
