package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandCarregarBairros;
import br.com.ralronex.portalrh.command.CommandCarregarCidades;
import br.com.ralronex.portalrh.command.CommandCarregarEnderecoPessoa;
import br.com.ralronex.portalrh.command.CommandCarregarEstadosPorPais;
import br.com.ralronex.portalrh.command.CommandCarregarInformacoesEnderecoPorCep;
import br.com.ralronex.portalrh.command.CommandCarregarLogradouros;
import br.com.ralronex.portalrh.command.CommandCarregarPaisPorCodigoEsocial;
import br.com.ralronex.portalrh.command.CommandCarregarPaisPorSigla;
import br.com.ralronex.portalrh.command.CommandCarregarPaises;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;

import java.util.List;

/**
 * Facade for address lookups. Subclasses supply each command through the abstract getters below,
 * and every method sets the inputs, runs the command through the container, then reads the result.
 */
public abstract class FacadeEndereco extends Facade{

	/**
	 * Each getter supplies the command that one facade method configures and executes. The result
	 * is read back from that same instance, so it must be the one passed to executeCommand.
	 */
	protected abstract CommandCarregarPaisPorSigla getCommandCarregarPaisPorSigla();
	protected abstract CommandCarregarPaises getCommandCarregarPaises();
	protected abstract CommandCarregarEstadosPorPais getCommandCarregarEstadosPorPais();
	protected abstract CommandCarregarCidades getCommandCarregarCidades();
	protected abstract CommandCarregarBairros getCommandCarregarBairros();
	protected abstract CommandCarregarLogradouros getCommandCarregarLogradouros();
	protected abstract CommandCarregarPaisPorCodigoEsocial getCommandCarregarPaisPorCodigoEsocial();
	protected abstract CommandCarregarInformacoesEnderecoPorCep getCommandCarregarInformacoesEnderecoPorCep();
	protected abstract CommandCarregarEnderecoPessoa getCommandCarregarEnderecoPessoa();
	
	/**
	 * Método responsável por carregar o país por sigla
	 * 
	 * @param sigla
	 * @return
	 * @throws BaseException
	 */
	public PaisEntity carregarPaisPorSigla(String sigla) throws BaseException {
		// Inputs must be set before executeCommand, because the command runs with whatever it
		// holds at that moment.
		CommandCarregarPaisPorSigla command = this.getCommandCarregarPaisPorSigla();
		command.setSigla(sigla);
		
		this.getCommandContainer().executeCommand(command);
		
		// This line is reached only if executeCommand returns without throwing BaseException.
		// Otherwise the exception propagates and no country is returned.
		PaisEntity pais = command.getPais();
		
		return pais;
	}
	
	/**
	 * Método responsável por carregar a lista de paísess
	 * 
	 * @return
	 * @throws BaseException
	 */
	public List<PaisEntity> carregarPaises() throws BaseException {
		CommandCarregarPaises command = this.getCommandCarregarPaises();

		this.getCommandContainer().executeCommand(command);

		List<PaisEntity> paises = command.getPaises();

		return paises;
	}

	/**
	 * Método responsável por carregar a lista de estados por país
	 * 
	 * @param codigoPais
	 * @return
	 * @throws BaseException
	 */
	public List<UnidadeFederacaoEntity> carregarEstadosPorPais(Long codigoPais) throws BaseException {
		CommandCarregarEstadosPorPais command = this.getCommandCarregarEstadosPorPais();
		command.setCodigoPais(codigoPais);

		this.getCommandContainer().executeCommand(command);

		List<UnidadeFederacaoEntity> estados = command.getEstados();

		return estados;
	}

	/**
	 * Método responsável por carregar a lista de cidades
	 * 
	 * @param uf
	 * @param descricao
	 * @return
	 * @throws BaseException
	 */
	public List<CidadeEntity> carregarCidades(String uf, String descricao) throws BaseException {
		// The state and description filters are passed on as given. This method makes no null or
		// empty check.
		CommandCarregarCidades command = this.getCommandCarregarCidades();
        command.setUf(uf);
        command.setDescricao(descricao);

        this.getCommandContainer().executeCommand(command);

        List<CidadeEntity> cidades = command.getCidades();

        return cidades;
	}

	/**
	 * Método responsável por carregar a lista de bairros
	 * 
	 * @param cidade
	 * @param descricao
	 * @return
	 * @throws BaseException
	 */
	public List<BairroEntity> carregarBairros(CidadeEntity cidade, String descricao) throws BaseException {
		// Neighbourhoods are filtered by the CidadeEntity object itself, while carregarLogradouros
		// takes only the city id.
		CommandCarregarBairros command = this.getCommandCarregarBairros();
        command.setCidade(cidade);
        command.setDescricao(descricao);

        this.getCommandContainer().executeCommand(command);

        List<BairroEntity> bairros = command.getBairros();

        return bairros;
	}

	/**
	 * Método responsável por carregar a lista de logradouro de uma cidade
	 * 
	 * @param idCidade
	 * @param descricao
	 * @return
	 * @throws BaseException
	 */
	public List<LogradouroEntity> carregarLogradouros(Long idCidade, String descricao) throws BaseException {
		CommandCarregarLogradouros command = this.getCommandCarregarLogradouros();
		command.setIdCidade(idCidade);
		command.setDescricao(descricao);

		this.getCommandContainer().executeCommand(command);

		List<LogradouroEntity> logradouros = command.getLogradouros();

		return logradouros;
	}
	
	/**
	 * Metodo responsavel por carregar um pais pelo codigo e-social
	 * 
	 * @param codigo
	 * @return
	 * @throws BaseException
	 */
	public PaisEntity carregarPaisPorCodigoEsocial(long codigo) throws BaseException {
		// The primitive long parameter can never be null, unlike the Long ids taken by the other
		// lookups.
		CommandCarregarPaisPorCodigoEsocial command = this.getCommandCarregarPaisPorCodigoEsocial();
		command.setCodigoEsocial(codigo);
		
		this.getCommandContainer().executeCommand(command);
		
		PaisEntity pais = command.getPais();
		
		return pais;
	}

	/**
	 * Metodo  responsável por carregar informações do endereço com base no CEP informado
	 * @param cep
	 * @return 
	 * @throws BaseException
	 */
	public EnderecoVo carregarEnderecoPorCep(String cep) throws BaseException {
		// The CEP string is passed on as received. This method does no formatting or validation.
		CommandCarregarInformacoesEnderecoPorCep command = this.getCommandCarregarInformacoesEnderecoPorCep() ;
		command.setCep(cep);
		
		this.getCommandContainer().executeCommand(command);
		
		EnderecoVo enderecoVo = command.getEndereco();
		
		return enderecoVo;
	}
	
	/**
	 * Metodo  responsável por carregar informações do endereço associado a pessoa
	 * @param pessoa - pessoa associada ao endereço
	 * @return EnderecoPessoaEntity - informações do endereço associado a pessoa 
	 * @throws BaseException
	 */
	public EnderecoPessoaEntity carregarEnderecoPessoa(PessoaEntity pessoa) throws BaseException { 
		// The pessoa is handed to the command unchanged. The local enderecoVo holds an
		// EnderecoPessoaEntity, not an EnderecoVo.
		CommandCarregarEnderecoPessoa command = this.getCommandCarregarEnderecoPessoa() ;
		command.setPessoa(pessoa);
		this.getCommandContainer().executeCommand(command);
		
		EnderecoPessoaEntity enderecoVo = command.getEnderecoPessoa();
		
		return enderecoVo;
	}
	
}
