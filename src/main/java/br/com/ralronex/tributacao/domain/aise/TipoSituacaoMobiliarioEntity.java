package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de situação do cadastro mobiliário (tabela tribtiposituacaomobiliario).
 */
@Entity(name = "TipoSituacaoMobiliario")
@Table(name = "tribtiposituacaomobiliario")
public class TipoSituacaoMobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Os tipos de situação mobiliária pelo código (os de SituacaoMobiliarioAlvaraEnum de 0 a 7): de 0 a
	 * 4 o cadastro está habilitado, de 5 a 7 não (a regra de DaoCadastroGeralHibernate); o id no ISS
	 * é o mesmo código.
	 */
	public enum ETipoSituacaoMobiliario {

		NORMAL(0L),
		NAO_EMITE_ISS_EMITE_TAXAS(1L),
		NAO_EMITE_ISS_NAO_EMITE_TAXAS(2L),
		EMITE_ISS_NAO_EMITE_TAXAS(3L),
		NORMAL_ISENTO_LICENCA_SANITARIA(4L),
		CASSADO(5L),
		DESATUALIZADO(6L),
		VENCIDO(7L);

		private final Long codigo;

		ETipoSituacaoMobiliario(Long codigo) {
			this.codigo = codigo;
		}

		public boolean isHabilitado() {
			return codigo <= NORMAL_ISENTO_LICENCA_SANITARIA.codigo;
		}

		public Long getIssId() {
			return codigo;
		}

		/**
		 * O tipo do código dado; null para um código fora de 0 a 7.
		 */
		public static ETipoSituacaoMobiliario forLong(Long codigo) {
			for (ETipoSituacaoMobiliario tipo : values()) {
				if (tipo.codigo.equals(codigo)) {
					return tipo;
				}
			}
			return null;
		}
	}

	@Id
	@Column(name = "tiposituacaomobiliario")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
