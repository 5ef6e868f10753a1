package br.com.ralronex.syslog.config;

import br.com.ralronex.syslog.annotation.EnableSyslog;

import org.hibernate.Hibernate;

/**
 * Decide quais entidades têm o log gravado: somente as classes anotadas com {@link EnableSyslog}.
 */
public class SyslogConfig {

	public static SyslogConfig newIntance() {
		return new SyslogConfig();
	}

	/**
	 * Um proxy do Hibernate é avaliado pela classe da entidade que ele representa. Nulo retorna
	 * false.
	 */
	public boolean checkLog(Object entity) {
		if (entity == null) {
			return false;
		}
		Class<?> classe = Hibernate.getClass(entity);
		return classe.isAnnotationPresent(EnableSyslog.class);
	}

}
