/*
 * One dated situation entry of a cadastro mobiliário. It is keyed by MobiliarioSituacaoPK, the
 * cadastro key plus a sequence number, points at a SituacaoMobiliarioEntity and carries the
 * inclusion timestamp, the inclusion user and the atual flag. Several entries can exist for one
 * cadastro, told apart by sequencia.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Situação de um cadastro mobiliário ao longo do tempo (tabela tribmobiliariosituacao); atual = S na vigente.
 */
@Entity(name = "MobiliarioSituacao")
@Table(name = "tribmobiliariosituacao")
public class MobiliarioSituacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private MobiliarioSituacaoPK id;

	/**
	 * Both join columns are marked insertable=false and updatable=false, so JPA never writes them
	 * from this association: setCadastroMobiliario changes only the in-memory reference, not the
	 * stored tipocadastro and cadastrogeral values.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro", insertable = false, updatable = false),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral", insertable = false, updatable = false) })
	private CadastroMobiliarioEntity cadastroMobiliario;

	@ManyToOne
	@JoinColumn(name = "situacaomobiliario")
	private SituacaoMobiliarioEntity situacaoMobiliario;

	/**
	 * TIMESTAMP keeps the full date and time of the java.util.Date, not only the day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInclusao;

	/**
	 * atual is a plain String; nothing in this class limits its values or how many entries of a
	 * cadastro carry it.
	 */
	private String atual;

	private String usuarioInclusao;

	public MobiliarioSituacaoPK getId() {
		return id;
	}

	public void setId(MobiliarioSituacaoPK id) {
		this.id = id;
	}

	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	public SituacaoMobiliarioEntity getSituacaoMobiliario() {
		return situacaoMobiliario;
	}

	public void setSituacaoMobiliario(SituacaoMobiliarioEntity situacaoMobiliario) {
		this.situacaoMobiliario = situacaoMobiliario;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public String getAtual() {
		return atual;
	}

	public void setAtual(String atual) {
		this.atual = atual;
	}

	public String getUsuarioInclusao() {
		return usuarioInclusao;
	}

	public void setUsuarioInclusao(String usuarioInclusao) {
		this.usuarioInclusao = usuarioInclusao;
	}
}
