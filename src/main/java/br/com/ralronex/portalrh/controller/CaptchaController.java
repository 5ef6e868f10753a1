/*
 * Serves a captcha image for a given id at /captcha/{id}.jpg and throttles repeat requests per id.
 * The time of the last image sent for each id is kept in the process-wide Ehcache singleton under
 * "time" plus the id, and "captchaKey" holds the id most recently served.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.util.captcha.CaptchaUtil;
import br.com.ralronex.util.exceptions.HashException;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("captchaController")
@Scope("session")
public class CaptchaController implements Serializable {

    private static final long serialVersionUID = 1L;
    private static Log logger = LogFactory.getLog(CaptchaController.class);

    @Resource
    private CaptchaUtil captchaUtil;
    @Resource
    private String captchaId;

    public void setCaptchaUtil(CaptchaUtil captchaUtil) {
        this.captchaUtil = captchaUtil;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    @RequestMapping("/captcha/{id}.jpg")
    public void captcha(@PathVariable("id") String id, HttpServletResponse response) throws HashException{

        // The cache is created on first use so the lookups below never see null.
        if (CacheManager.getInstance().getCache("cache") == null){
            CacheManager.getInstance().addCache("cache");
        }

        Cache c = CacheManager.getInstance().getCache("cache");

        // For id "abc" the key is "timeabc"; no entry means the id has not been served yet or its
        // entry is gone.
        Element date = c.get("time" + id);

        if (date == null){
            c.put(new Element("time" + id, new Date()));
            c.put(new Element("captchaKey", id));
            logger.info(String.format("Captcha para o id: \"%s\"", id));
            captchaUtil.sendImgCaptcha(id, response);
            return;
        }

        Date ultimoEnvio = (Date)date.getObjectValue();
        Long ultimoEnvioMs = ultimoEnvio.getTime();

        Date agora = new Date();
        Long agoraMs = agora.getTime();

        // Throttle: with a last send at 10,000 ms, a request at 10,500 ms (500 apart) writes no
        // image, while one at 10,900 ms (900 apart) refreshes both entries and sends a new image.
        if ((agoraMs - ultimoEnvioMs) > 800L){

            c.replace(new Element("time" + id, new Date()));
            c.replace(new Element("captchaKey", id));
            logger.info(String.format("Captcha para o id: \"%s\"", id));
            captchaUtil.sendImgCaptcha(id, response);
        }


    }


}
