/*
 * Carries an employee's identifying data together with the filters used to search for employees,
 * as a serializable value object. It can be filled by constructors, setters or the Lombok builder.
 * The four partial constructors set only identity fields and leave the rest at their field
 * initializers, while the all-fields constructor and the builder set every field from their
 * arguments. Getters and setters read and write the fields directly, with no validation or
 * copying, so list references are shared with callers.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Builder;

@Builder
public class RhFuncionarioVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	private Long matricula;

	private String cpf;

	private String nome;

	private String ativo;

	private Long situacao;

	/**
	 * Starts empty only when the no-arg or a partial constructor is used; the all-fields
	 * constructor and the builder replace it with whatever list they receive, including null.
	 */
	private List<Long> listaSituacao = Lists.newArrayList();

	/**
	 * Stays true after the no-arg, two-argument and six-argument constructors; only the
	 * seven-argument constructor, the setter, the all-fields constructor and the builder change
	 * it.
	 */
	private boolean funcionario = true;

	private List<Long> classes = Lists.newArrayList();

	/**
	 * Has no initializer, so unlike the two lists above it is null until a setter, the all-fields
	 * constructor or the builder supplies it.
	 */
	private List<RhLotacaoResponsavelEntity> rhLotacaoResponsaveis;

	private Date dataAdmissao;

	private boolean consultaLinhaHierarquica;

	private Date dataInicio;

	private Date dataFim;

	private Long funcao;

	private String descricaoFuncao;

	private Long modeloLotacao;

	private Long nivelLotacao;

	private String lotacao;

	private String descricaoLotacao;

	private String tipoServidor;

	/**
	 * Independent of listarSomenteLogado; nothing in this class stops both flags from being true
	 * at once.
	 */
	private boolean naoListarLogado = false;

	private Long cargo;

	private String descricaoCargo;

	private boolean listarSomenteLogado = false;

	/**
	 * Sets only entidade and matricula; every other field keeps its initializer, so the lists are
	 * empty, funcionario is true and the rest are null or false.
	 */
	public RhFuncionarioVO(Long entidade, Long matricula) {
		super();
		this.entidade = entidade;
		this.matricula = matricula;
	}

	public RhFuncionarioVO(Long entidade, Long matricula, String cpf, String nome, String ativo, Long situacao) {
		super();
		this.entidade = entidade;
		this.matricula = matricula;
		this.cpf = cpf;
		this.nome = nome;
		this.ativo = ativo;
		this.situacao = situacao;
	}

	/**
	 * The Boolean argument is unboxed into the primitive field, so passing null throws a
	 * NullPointerException.
	 */
	public RhFuncionarioVO(Long entidade, Long matricula, String cpf, String nome, String ativo, Long situacao, Boolean funcionario) {
		super();
		this.entidade = entidade;
		this.matricula = matricula;
		this.cpf = cpf;
		this.nome = nome;
		this.ativo = ativo;
		this.situacao = situacao;
		this.funcionario = funcionario;
	}

	/**
	 * Leaves entidade null, so such an object carries only matricula and nome as identity.
	 */
	public RhFuncionarioVO(Long matricula, String nome) {
		super();
		this.matricula = matricula;
		this.nome = nome;
	}

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public Long getSituacao() {
		return situacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public boolean isFuncionario() {
		return funcionario;
	}

	public void setFuncionario(boolean funcionario) {
		this.funcionario = funcionario;
	}

	public List<RhLotacaoResponsavelEntity> getRhLotacaoResponsaveis() {
		return rhLotacaoResponsaveis;
	}

	public void setRhLotacaoResponsaveis(List<RhLotacaoResponsavelEntity> rhLotacaoResponsaveis) {
		this.rhLotacaoResponsaveis = rhLotacaoResponsaveis;
	}

	/**
	 * Returns the stored list itself, so adding to the result changes this object's classes
	 * filter.
	 */
	public List<Long> getClasses() {
		return classes;
	}

	public void setClasses(List<Long> classes) {
		this.classes = classes;
	}

	public Date getDataAdmissao() {
		return dataAdmissao;
	}

	public void setDataAdmissao(Date dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}

	public boolean isConsultaLinhaHierarquica() {
		return consultaLinhaHierarquica;
	}

	public void setConsultaLinhaHierarquica(boolean consultaLinhaHierarquica) {
		this.consultaLinhaHierarquica = consultaLinhaHierarquica;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public Long getFuncao() {
		return funcao;
	}

	public void setFuncao(Long funcao) {
		this.funcao = funcao;
	}

	public Long getModeloLotacao() {
		return modeloLotacao;
	}

	public void setModeloLotacao(Long modeloLotacao) {
		this.modeloLotacao = modeloLotacao;
	}

	public Long getNivelLotacao() {
		return nivelLotacao;
	}

	public void setNivelLotacao(Long nivelLotacao) {
		this.nivelLotacao = nivelLotacao;
	}

	public String getLotacao() {
		return lotacao;
	}

	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}

	public String getDescricaoLotacao() {
		return descricaoLotacao;
	}

	public void setDescricaoLotacao(String descricaoLotacao) {
		this.descricaoLotacao = descricaoLotacao;
	}

	public String getDescricaoFuncao() {
		return descricaoFuncao;
	}

	public void setDescricaoFuncao(String descricaoFuncao) {
		this.descricaoFuncao = descricaoFuncao;
	}

	public String getTipoServidor() {
		return tipoServidor;
	}

	public void setTipoServidor(String tipoServidor) {
		this.tipoServidor = tipoServidor;
	}

	public List<Long> getListaSituacao() {
		return listaSituacao;
	}

	public void setListaSituacao(List<Long> listaSituacao) {
		this.listaSituacao = listaSituacao;
	}

	public boolean isNaoListarLogado() {
		return naoListarLogado;
	}

	public void setNaoListarLogado(boolean naoListarLogado) {
		this.naoListarLogado = naoListarLogado;
	}

	public Long getCargo() {
		return cargo;
	}

	public void setCargo(Long cargo) {
		this.cargo = cargo;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public boolean isListarSomenteLogado() {
		return listarSomenteLogado;
	}

	public void setListarSomenteLogado(boolean listarSomenteLogado) {
		this.listarSomenteLogado = listarSomenteLogado;
	}

	/**
	 * Keeps every field initializer, giving empty listaSituacao and classes, funcionario true and
	 * both listing flags false.
	 */
	public RhFuncionarioVO() {
	}

	/**
	 * Assigns each argument exactly as given, with no null checks or defensive copies, in the
	 * order the fields are declared.
	 */
	public RhFuncionarioVO(Long entidade, Long matricula, String cpf, String nome, String ativo, Long situacao, List<Long> listaSituacao, boolean funcionario,
			List<Long> classes, List<RhLotacaoResponsavelEntity> rhLotacaoResponsaveis, Date dataAdmissao, boolean consultaLinhaHierarquica, Date dataInicio,
			Date dataFim, Long funcao, String descricaoFuncao, Long modeloLotacao, Long nivelLotacao, String lotacao, String descricaoLotacao,
			String tipoServidor, boolean naoListarLogado, Long cargo, String descricaoCargo, boolean listarSomenteLogado) {
		this.entidade = entidade;
		this.matricula = matricula;
		this.cpf = cpf;
		this.nome = nome;
		this.ativo = ativo;
		this.situacao = situacao;
		this.listaSituacao = listaSituacao;
		this.funcionario = funcionario;
		this.classes = classes;
		this.rhLotacaoResponsaveis = rhLotacaoResponsaveis;
		this.dataAdmissao = dataAdmissao;
		this.consultaLinhaHierarquica = consultaLinhaHierarquica;
		this.dataInicio = dataInicio;
		this.dataFim = dataFim;
		this.funcao = funcao;
		this.descricaoFuncao = descricaoFuncao;
		this.modeloLotacao = modeloLotacao;
		this.nivelLotacao = nivelLotacao;
		this.lotacao = lotacao;
		this.descricaoLotacao = descricaoLotacao;
		this.tipoServidor = tipoServidor;
		this.naoListarLogado = naoListarLogado;
		this.cargo = cargo;
		this.descricaoCargo = descricaoCargo;
		this.listarSomenteLogado = listarSomenteLogado;
	}
}
