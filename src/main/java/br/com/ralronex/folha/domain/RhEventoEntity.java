/*
 * Maps one row of table rhevento to a JPA entity whose identity is the embedded RhEventoPK. It
 * links many-to-one to a RhEventoDefinicaoEntity through the definicao column, and it owns, by
 * cascade, the RhEventoCalculoEntity rows that point back at it. The persistence provider fills
 * the fields directly, and the accessors only pass values through. Equality and hashing rest on
 * the key alone, so two instances match whenever their keys match.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPQL queries must use the entity name rhEvento, while the SQL table is rhevento.
 */
@Entity(name = "rhEvento")
@Table(name = "rhevento")
public class RhEventoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	@EmbeddedId private RhEventoPK id;

	/**
	 * The join column references the target's definicao column, so the stored value is taken from
	 * that column of the linked definition.
	 */
	@ManyToOne
	@JoinColumn(name = "definicao", referencedColumnName = "definicao")
	private RhEventoDefinicaoEntity definicao;

	@Column(name = "descricao") private String descricao;
	/**
	 * The length 1 columns hold a single character in a String; length only shapes generated DDL
	 * and is not checked when a setter is called.
	 */
	@Column(name = "tipo", length = 1) private String tipo;
	@Column(name = "eventotce") private Long eventoTce;
	@Column(name = "inativo", length = 1) private String inativo;
	@Column(name = "sinonimo", length = 1) private String sinonimo;
	
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day on the Date set here is
	 * not kept in the column.
	 */
	@Column(name = "datacadastro")
	@Temporal(TemporalType.DATE)
	private Date dataCadastro;
	@Column(name = "dataalteracao")
	@Temporal(TemporalType.DATE)
	private Date dataAlteracao;
	
	@Column(name = "sequencia") private Long sequencia;
	@Column(name = "deduzempenho", length = 1) private String deduzEmpenho;
	@Column(name = "regraexcecaocargo", length = 1) private String regraExcecaoCargo;
	@Column(name = "regraexcecaoclasse", length = 1) private String regraExcecaoClasse;
	@Column(name = "regraexcecaolotacao", length = 1) private String regraExcecaoLotacao;
	@Column(name = "regraexcecaofuncionario", length = 1) private String regraExcecaoFuncionario;
	@Column(name = "codigotce") private String codigoTce;
	
	/**
	 * Because of mappedBy, the rhEvento field of RhEventoCalculoEntity owns the foreign key, and
	 * an item added to this list without that field set is stored with no link. CascadeType.ALL
	 * carries persist, merge, remove, refresh and detach of this event on to every item in the
	 * list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "rhEvento")
	private List<RhEventoCalculoEntity> rhEventoCalculo;
	
	public RhEventoPK getId() {
		return id;
	}
	public void setId(RhEventoPK id) {
		this.id = id;
	}
	public RhEventoDefinicaoEntity getDefinicao() {
		return definicao;
	}
	public void setDefinicao(RhEventoDefinicaoEntity definicao) {
		this.definicao = definicao;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public Long getEventoTce() {
		return eventoTce;
	}
	public void setEventoTce(Long eventoTce) {
		this.eventoTce = eventoTce;
	}
	public String getInativo() {
		return inativo;
	}
	public void setInativo(String inativo) {
		this.inativo = inativo;
	}
	public String getSinonimo() {
		return sinonimo;
	}
	public void setSinonimo(String sinonimo) {
		this.sinonimo = sinonimo;
	}
	public Date getDataCadastro() {
		return dataCadastro;
	}
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
	public Date getDataAlteracao() {
		return dataAlteracao;
	}
	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}
	public Long getSequencia() {
		return sequencia;
	}
	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}
	public String getDeduzEmpenho() {
		return deduzEmpenho;
	}
	public void setDeduzEmpenho(String deduzEmpenho) {
		this.deduzEmpenho = deduzEmpenho;
	}
	public String getRegraExcecaoCargo() {
		return regraExcecaoCargo;
	}
	public void setRegraExcecaoCargo(String regraExcecaoCargo) {
		this.regraExcecaoCargo = regraExcecaoCargo;
	}
	public String getRegraExcecaoClasse() {
		return regraExcecaoClasse;
	}
	public void setRegraExcecaoClasse(String regraExcecaoClasse) {
		this.regraExcecaoClasse = regraExcecaoClasse;
	}
	public String getRegraExcecaoLotacao() {
		return regraExcecaoLotacao;
	}
	public void setRegraExcecaoLotacao(String regraExcecaoLotacao) {
		this.regraExcecaoLotacao = regraExcecaoLotacao;
	}
	public String getRegraExcecaoFuncionario() {
		return regraExcecaoFuncionario;
	}
	public void setRegraExcecaoFuncionario(String regraExcecaoFuncionario) {
		this.regraExcecaoFuncionario = regraExcecaoFuncionario;
	}
	public String getCodigoTce() {
		return codigoTce;
	}
	public void setCodigoTce(String codigoTce) {
		this.codigoTce = codigoTce;
	}
	/**
	 * The hash is 31 * 1 plus the key's hash: a key hashing to 5 gives 36, and a null key gives
	 * 31. Setting id after the entity is placed in a HashSet or HashMap leaves it in the wrong
	 * bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	/**
	 * Compares the exact runtime class and then only the keys, so two instances whose keys are
	 * both null count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhEventoEntity other = (RhEventoEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
