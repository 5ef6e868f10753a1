/*
 * Maps one bank-account row of rhrecadastropessoabanco that belongs to a RecadastroPessoaEntity,
 * holding bank, branch, account type and account number. validar(ValidacaoException) checks that
 * all four are present and reports every missing one in a single message added to the exception
 * the caller passes in.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name="RecadastroPessoaBanco")
@Table(name = "rhrecadastropessoabanco")
public class RecadastroPessoaBancoEntity implements ValidationEntityDef {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(generator = "GEN_RECADASTROPESSOABANCO" , strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_RECADASTROPESSOABANCO", sequenceName = "S42RECADASTROPESSOABANCO")
	private Long id;
	
	@ManyToOne
	private RecadastroPessoaEntity recadastroPessoa;
	
	@ManyToOne
	@JoinColumn(name="banco",referencedColumnName="banco")
	private BancoEntity banco;
	
	/**
	 * The branch key is the pair banco and agencia; its bank half is read through a formula over
	 * the banco column, which Hibernate does not write from here, so that column is stored only
	 * from the banco field and the branch resolves only when it belongs to that same bank.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({
		@JoinColumnOrFormula(formula=@JoinFormula(value="banco", referencedColumnName="banco")),
		@JoinColumnOrFormula(column=@JoinColumn(name="agencia", referencedColumnName="agencia"))
	})
	private AgenciaEntity agencia;
	
	private String tipoConta;
	
	private String conta;
	
	public RecadastroPessoaBancoEntity() {
		super();
	}
	
	public RecadastroPessoaBancoEntity(RecadastroPessoaEntity recadastroPessoa) {
		this.recadastroPessoa = recadastroPessoa;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RecadastroPessoaEntity getRecadastroPessoa() {
		return recadastroPessoa;
	}

	public void setRecadastroPessoa(RecadastroPessoaEntity recadastroPessoa) {
		this.recadastroPessoa = recadastroPessoa;
	}

	public BancoEntity getBanco() {
		return banco;
	}

	public void setBanco(BancoEntity banco) {
		this.banco = banco;
	}

	public AgenciaEntity getAgencia() {
		return agencia;
	}

	public void setAgencia(AgenciaEntity agencia) {
		this.agencia = agencia;
	}

	public String getTipoConta() {
		return tipoConta;
	}

	public void setTipoConta(String tipoConta) {
		this.tipoConta = tipoConta;
	}

	public String getConta() {
		return conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	/**
	 * Collects labels of missing fields in the fixed order Banco, Agência, Conta, Tipo de Conta; a
	 * text field counts as missing when EloStringUtils.isEmpty says so, and nothing is added to ve
	 * when all four are set.
	 */
	public void validar(ValidacaoException ve) {
		
		List<String> camposObrigatorios = new ArrayList<>();
		
		if (Objects.isNull(banco))
			camposObrigatorios.add("Banco");
		
		if (Objects.isNull(agencia))
			camposObrigatorios.add("Agência");
		
		if (EloStringUtils.isEmpty(conta))
			camposObrigatorios.add("Conta");
		
		if (EloStringUtils.isEmpty(tipoConta))
			camposObrigatorios.add("Tipo de Conta");
		
		// Wording depends on the count: only conta missing gives "O campo Conta do banco é
		// obrigatório.", while banco and conta both missing give "Os seguintes campos obrigatórios
		// do banco não estão preenchidos: Banco, Conta."
		if (!EloListUtils.safeIsEmpty(camposObrigatorios))
			if (camposObrigatorios.size() > 1)
				ve.adicionarMensagem("Os seguintes campos obrigatórios do banco não estão preenchidos: " + 
						StringUtils.join(camposObrigatorios,", ") + ".");
			else
				ve.adicionarMensagem("O campo " +
						StringUtils.join(camposObrigatorios,", ") + " do banco é obrigatório.");

	}
	
	@Override
	public void validar() throws ValidacaoException {

	}
}
