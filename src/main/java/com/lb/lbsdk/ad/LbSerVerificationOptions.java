package com.lb.lbsdk.ad;

/**
 * 服务器验证参数类
 */
public class LbSerVerificationOptions {
	  /** transId 参数的key */
	  public static final String TRANS_ID = "transId";
	  
	  private String userId;
	  private String customData;
	  
	  /**
	   * Instances come only from Builder.build, which copies the builder's values. Later builder
	   * changes do not affect an object already built.
	   */
	  private LbSerVerificationOptions(Builder builder) {
		    userId = builder.userId;
		    customData = builder.customData;
	  }

	  public String getUserId() {
		    return userId;
	  }

	  public String getCustomData() {
		  return customData;
	  }
	 
	  /**
	   * LbSerVerificationOptions 建造者模式的Builder 对象，用于生成LbSerVerificationOptions
	   * 示例：<br>
	   * LbSerVerificationOptions options = new LbSerVerificationOptions.Builder().setUserId(userId).setCustomData(data).build();
	   */
	  public static class Builder {
		    /**
		     * Each value stays null unless its setter is called. Calling a setter again overwrites
		     * the previous value.
		     */
		    private String userId;
		    private String customData;
		    
		    /**
		     * 设置用户id
		     * @param userId userId
		     * @return Builder 对象
		     */
		    public Builder setUserId(String userId) {
			      this.userId = userId;
			      return this;
		    }

		    /**
		     * 设置自定义数据
		     * @param data 自定义数据
		     * @return Builder 对象
		     */
		    public Builder setCustomData(String data) {
			      this.customData = data;
			      return this;
		    }

		    /**
		     * 构建 LbSerVerificationOptions 对象
		     * @return LbSerVerificationOptions 对象
		     */
		    public LbSerVerificationOptions build() {
			      return new LbSerVerificationOptions(this);
		    }
	  }
}
